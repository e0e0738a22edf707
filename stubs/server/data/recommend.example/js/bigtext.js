document.body.style.fontSize = '120%';
